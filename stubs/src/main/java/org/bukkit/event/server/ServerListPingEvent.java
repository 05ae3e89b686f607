// A stand-in for Bukkit's ServerListPingEvent: the server reads what the plugin sets.
package org.bukkit.event.server;

public class ServerListPingEvent {

	public String motd;
	public int maxPlayers;

	public void setMotd(String motd){
		this.motd = motd;
	}
	public void setMaxPlayers(int maxPlayers){
		this.maxPlayers = maxPlayers;
	}
}
