/*
 * Registers the broadcast command when the plugin is enabled, then makes sure the data folder and
 * config.yml exist. A new file gets a default prefix written to it. The prefix is then read from
 * the file and kept in a public field that the command prepends to every message.
 */
package de.raldarix.bungeebroadcast;

import de.raldarix.bungeebroadcast.commands.BBROADCASTCommand;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class BungeeBroadcast extends Plugin {
	
	/**
	 * Stays empty if reading the config throws an IOException. The command reads it each time it
	 * runs, not when it is created.
	 */
	public String prefix = "";
	
	public void onEnable() {
		// The command is registered before the prefix is loaded, which is fine because it reads
		// the field only when executed.
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new BBROADCASTCommand(this));
		try {
			if (!getDataFolder().exists()) getDataFolder().mkdir();
			File file = new File(getDataFolder().getPath(), "config.yml");
		    if (!file.exists()) {
		        file.createNewFile();
		        Configuration config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
		        
		        config.set("settings.prefix", "&3[BungeeBroadcast] &6");
		        System.out.println("[BungeeBroadcast] Config created");
		        
		        ConfigurationProvider.getProvider(YamlConfiguration.class).save(config, file);
		        
		        // Every '&' becomes '§', including any '&' that is not part of a color code.
		        prefix = config.getString("settings.prefix").replace("&", "§");
		    } else {
		    	Configuration config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
		    	prefix = config.getString("settings.prefix").replace("&", "§");
		    	System.out.println("[BungeeBroadcast] Config loaded");
		    }
		}
		catch (IOException e) {
			e.printStackTrace();
		}	
	}

}
