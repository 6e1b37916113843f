/*
 * Handles the "bbroadcast" command (alias "bbc", permission "bbroadcast.use"). It joins the
 * arguments, turns '&' color codes into formatting, adds the plugin prefix and sends the result to
 * all players on the proxy. With no arguments, only the sender gets a hint.
 */
package de.raldarix.bungeebroadcast.commands;

import de.raldarix.bungeebroadcast.BungeeBroadcast;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

public class BBROADCASTCommand extends Command {

    private BungeeBroadcast bbc;

    public BBROADCASTCommand(BungeeBroadcast bbc) {
        super("bbroadcast", "bbroadcast.use", new String[] { "bbc" });
        this.bbc = bbc;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
    	if (args.length > 0) {
    		StringBuilder messagebuilder = new StringBuilder();
    		for (int i = 0; i < args.length; i++) {
    			messagebuilder.append(args[i]).append(" ");
    		}
    		// Trim drops the space added after the last word, so args "Hi" and "&aall" give "Hi
    		// &aall" before the codes are translated.
    		String message = bbc.prefix + ChatColor.translateAlternateColorCodes('&', messagebuilder.toString().trim());
    		ProxyServer.getInstance().broadcast(TextComponent.fromLegacyText(message));
    	} else {
    		sender.sendMessage(TextComponent.fromLegacyText(bbc.prefix + "Please enter a message."));
    	}
    }
}
