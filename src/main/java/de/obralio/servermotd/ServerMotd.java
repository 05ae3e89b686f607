/*
 * Bukkit plugin that stores a slot limit, a server-list message and a full-server message in its
 * config. It shows them on the server list, refuses logins once online players reach the limit,
 * and lets a command sender read or change the three values. onEnable runs loadConfig before
 * registering listeners so the defaults exist before any handler reads them. Handlers read the
 * config on every call, so command changes apply on the next ping or login.
 */
package de.obralio.servermotd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerMotd extends JavaPlugin implements Listener{

	public void onEnable(){
		  loadConfig();
		  Bukkit.getPluginManager().registerEvents(this, this);
		  System.out.println("[ServerMOTD] Activated");
		  System.out.println("[ServerMOTD] made by ExampleAuthor");
		
	}
	public void onDisable() {
		
	}
	public boolean onCommand(CommandSender p, Command cmd, String commandlabel, String[] args){
	  
		  if(cmd.getName().equalsIgnoreCase("servermotd")){
		    // With no arguments, prints all three values, turning & into the § color prefix for
		    // display.
		    if(args.length == 0) {
		      p.sendMessage("§e[Slots]:§7 " + getConfig().getInt(".Slots"));
		      String m = getConfig().getString(".Motd");
		      m = m.replaceAll("&", "§");
		      p.sendMessage("§6[MOTD]:§7 " + m);
		      String f = getConfig().getString(".Full");
		      f = f.replaceAll("&", "§");
		      p.sendMessage("§6[FullMessage]:§7 " + f);
		      return true;
		    }
		    else if(args[0].equalsIgnoreCase("slots") && p.hasPermission("servermotd.slots") && args.length == 2){
		      int s;
		      try {
		        s = Integer.parseInt(args[1]);
		      } catch(NumberFormatException e) {
		        // A non-numeric count returns false, which makes Bukkit show the command's usage.
		        return false;
		      }
		      getConfig().set(".Slots", s);
		      saveConfig();
		      p.sendMessage("Slots changed" + s);
		return true;
		    }
		else if (args[0].equalsIgnoreCase("motd") && p.hasPermission("servermotd.motd") && args.length > 1 ){
		// Text starts with a space and each word gets a trailing space, so "motd Hello world"
		// stores " Hello world ".
		String m = " ";
		for(int i = 1; i < args.length; i++){
			m += args[i];
			m += " ";
		}
		getConfig().set(".Motd", m);
		      saveConfig();
		      p.sendMessage("Motd changed");
		      return true;
		    }
		else if  (args[0].equalsIgnoreCase("full") && p.hasPermission("servermotd.full") && args.length > 1){
			String f = " ";
			for(int i = 1; i < args.length; i++){
				f += args[i];
				f += " ";
			}
			getConfig().set(".Full", f);
			saveConfig();
			p.sendMessage("Server Full Message changed");

			 return true;   
		}
	}	  
		  // An unknown subcommand, missing permission or wrong argument count also ends here.
		  return false;
		
	}
public void loadConfig(){
	getConfig().addDefault(".Slots", 151);
	getConfig().addDefault(".Motd", "This Server is using Servermotd by ExampleAuthor!");
	getConfig().addDefault(".Full", "The Server is full");


	getConfig().options().copyDefaults(true);



	saveConfig();
}
@EventHandler
public void Login(PlayerLoginEvent ev) {
   int MaxPlayers = getConfig().getInt(".Slots");
   int onlinePlayers = Bukkit.getServer().getOnlinePlayers().size();
   // With Slots at 151 and 151 players online, the joining player is refused.
   if(onlinePlayers >= MaxPlayers) {
      ev.disallow(PlayerLoginEvent.Result.KICK_FULL, getConfig().getString(".Full").replace("&", "§"));
   }
}
@EventHandler
public void ServerPing(ServerListPingEvent ev){
  String m = getConfig().getString(".Motd");
  m = m.replaceAll("&", "§");
  ev.setMotd(m);
  // The reported player limit comes from Slots, not the server's own setting.
  ev.setMaxPlayers(getConfig().getInt(".Slots"));
}
}
