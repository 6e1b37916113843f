// Stands in for the BungeeCord proxy, which no registry serves: it loads and enables the plugins
// in plugins/ through their plugin.yml, then hands each console line to their commands.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.Scanner;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.plugin.PluginManager;
import org.mockito.stubbing.Answer;

public class BungeeCord {

    public static void main(String[] args) {
        ProxyServer proxy = mock(ProxyServer.class);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
        PluginManager manager = new PluginManager(proxy);
        File plugins = new File("plugins");
        when(proxy.getPluginsFolder()).thenReturn(plugins);
        // Each config getter gives Mockito's default (null, zero, false), unlike BungeeCord, which
        // reads config.yml.
        when(proxy.getConfig()).thenReturn(mock(ProxyConfig.class));
        when(proxy.getPluginManager()).thenReturn(manager);
        Answer<Object> print = i -> {
            System.out.println(BaseComponent.toLegacyText((BaseComponent[]) i.getRawArguments()[0]));
            return null;
        };
        // Broadcasts only print legacy text to standard output; no players receive them.
        doAnswer(print).when(proxy).broadcast(any(BaseComponent[].class));
        CommandSender console = mock(CommandSender.class);
        when(console.hasPermission(anyString())).thenReturn(true);
        doAnswer(print).when(console).sendMessage(any(BaseComponent[].class));

        ProxyServer.setInstance(proxy);
        manager.detectPlugins(plugins);
        manager.loadPlugins();
        manager.enablePlugins();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            if (!manager.dispatchCommand(console, in.nextLine())) System.out.println("Command not found");
        }
    }
}
