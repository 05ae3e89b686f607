// A stand-in for Bukkit's JavaPlugin: the config is kept in memory and no file is written.
package org.bukkit.plugin.java;

import java.util.HashMap;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	private Config config = new Config();

	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	public Config getConfig(){
		return config;
	}
	public void saveConfig(){
	}

	public static class Config {

		private HashMap<String, Object> values = new HashMap<String, Object>();

		public void addDefault(String key, Object value){
			values.putIfAbsent(key, value);
		}
		public void set(String key, Object value){
			values.put(key, value);
		}
		/**
		 * A missing key throws a NullPointerException here, where Bukkit's getInt gives 0.
		 */
		public int getInt(String key){
			return (Integer) values.get(key);
		}
		public String getString(String key){
			return (String) values.get(key);
		}
		public Config options(){
			return this;
		}
		public void copyDefaults(boolean copy){
		}
	}
}
