// A stand-in for the Bukkit server, which no registry serves: only what ServerMotd calls.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static Bukkit server;
	private List<Player> online = new ArrayList<Player>();
	private List<Listener> listeners = new ArrayList<Listener>();

	public static Bukkit getServer(){
		return server;
	}
	/**
	 * Returns the server itself, unlike Bukkit, whose getPluginManager gives a separate
	 * PluginManager.
	 */
	public static Bukkit getPluginManager(){
		return server;
	}
	public List<Player> getOnlinePlayers(){
		return online;
	}
	/**
	 * The plugin argument is ignored here, while Bukkit keeps each listener under its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	private <T> T fire(T event) throws Exception {
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					m.invoke(listener, event);
				}
			}
		}
		return event;
	}
	// Runs each argument, "op|player|console COMMAND ARGS...", then one ping and logins until one is refused.
	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		JavaPlugin plugin = (JavaPlugin) Class.forName("de.obralio.servermotd.ServerMotd").getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for(String line : args){
			String[] words = line.split(" ");
			CommandSender p = words[0].equals("console") ? new CommandSender() : new Player();
			p.op = !words[0].equals("player");
			plugin.onCommand(p, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
		}
		ServerListPingEvent ping = server.fire(new ServerListPingEvent());
		System.out.println(ping.motd + " " + ping.maxPlayers);
		PlayerLoginEvent login;
		while((login = server.fire(new PlayerLoginEvent())).message == null){
			server.online.add(login.getPlayer());
		}
		System.out.println(server.online.size() + " joined, then: " + login.message);
	}
}
