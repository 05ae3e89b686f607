// A stand-in for Bukkit's PlayerLoginEvent: a kept message refuses the login.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

	public enum Result {
		KICK_FULL
	}

	private Player player = new Player();
	public String message;

	public Player getPlayer(){
		return player;
	}
	public void disallow(Result result, String message){
		this.message = message;
	}
}
