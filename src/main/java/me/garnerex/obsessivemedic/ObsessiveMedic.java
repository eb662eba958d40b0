/*
 * Bukkit plugin main class that logs a line on enable and disable and answers five commands in
 * onCommand: heal, feed, sethalfhealth, ominfo and om. Each command first requires a player
 * sender, then checks its own om.* permission node, then acts on the sender or, when a name
 * argument is given, on the named online player. Every path returns true, so the server never
 * falls back to printing the command's usage text.
 */
package me.garnerex.obsessivemedic;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ObsessiveMedic extends JavaPlugin {
	    
        @Override
	public void onEnable(){
	        Bukkit.getServer().getLogger().info("[ObsessiveMedic] The plugin has been successfully enabled!");
	}
	 
	@Override
	public void onDisable(){
	        Bukkit.getServer().getLogger().info("[ObsessiveMedic] The plugin has been disabled!");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// This runs before the command name is checked, so the console is refused for every
		// command, including the info and help listings that never touch health or food.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
			return true;
		}
		//declare player
		Player player = (Player) sender;
		//HEAL COMMAND
		if (cmd.getName().equalsIgnoreCase("heal")) {
			// One node governs both the self and target branches, because the check comes before
			// the argument count is looked at.
			if(!sender.hasPermission("om.heal")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to use /heal");
				return true;
			}
			// With no argument the sender is the subject; 20.0 is full health for a player with
			// the default maximum of 20 points, which is ten hearts.
			if(args.length == 0 ) {
				player.setHealth(20.0);
				player.sendMessage(ChatColor.GOLD + "You have been healed!");
				return true;
			}
			// getPlayer searches online players only and returns null when none matches; any
			// arguments after the first are ignored.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				player.sendMessage(ChatColor.RED + "That player does not exist!");
				return true;
			}
			target.setHealth(20.0);
			target.sendMessage(ChatColor.GOLD + "You have been healed!");
			// There is no return here. Control passes the remaining name checks, none of which
			// match "heal", and reaches the final return true.
			player.sendMessage(ChatColor.GOLD + target.getName() + " has been healed!");
		}
		//FEED COMMAND
		if (cmd.getName().equalsIgnoreCase("feed")) {
			if(!sender.hasPermission("om.feed")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to use /feed");
				return true;
			}
			if(args.length == 0 ) {
				// 20 fills the hunger bar; saturation is not touched, so it keeps its current
				// value.
				player.setFoodLevel(20);
				player.sendMessage(ChatColor.GOLD + "You have been fed!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				player.sendMessage(ChatColor.RED + "That player does not exist!");
				return true;
			}
			target.setFoodLevel(20);
			target.sendMessage(ChatColor.GOLD + "You have been fed!");
			player.sendMessage(ChatColor.GOLD + target.getName() + " has been fed!");
		}
		//SETHALFHEALTH COMMAND
		if (cmd.getName().equalsIgnoreCase("sethalfhealth")) {
			if(!sender.hasPermission("om.sethalfhealth")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to use /sethalfhealth");
				return true;
			}
			if(args.length == 0 ) {
				// 10.0 is half of the default 20-point maximum, or five hearts, and is set
				// outright, so this raises health as well as lowering it.
				player.setHealth(10.0);
				player.sendMessage(ChatColor.GOLD + "Your health has been set to half");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				player.sendMessage(ChatColor.RED + "That player does not exist!");
				return true;
			}
			target.setHealth(10.0);
			target.sendMessage(ChatColor.GOLD + "Your health has been set to half");
			player.sendMessage(ChatColor.GOLD + target.getName() + " 's health has been set to half");
		}
		//INFO COMMAND
		if (cmd.getName().equalsIgnoreCase("ominfo")) {
			if(!sender.hasPermission("om.info")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to use /ominfo");
				return true;
			}
			// The banner goes only to the sender, and any arguments are ignored.
			player.sendMessage(ChatColor.GRAY + "[=]--------------------[=]");
			player.sendMessage(ChatColor.YELLOW + "Obsessive" + ChatColor.GOLD + "Medic");
			// A color code with no text prints as a blank spacer line.
			player.sendMessage(ChatColor.AQUA + "");
			player.sendMessage(ChatColor.AQUA + "Status: Public");
			player.sendMessage(ChatColor.AQUA + "Dev: PluginMaker");
			player.sendMessage(ChatColor.AQUA + "Support: Contact me on spigot");
			player.sendMessage(ChatColor.AQUA + "Link: https://downloads.example/resources/medic-plugin/");
			player.sendMessage(ChatColor.AQUA + "Version: 1.01");
			player.sendMessage(ChatColor.GRAY + "[=]--------------------[=]");
			return true;
		}
		//OM COMMAND
				if (cmd.getName().equalsIgnoreCase("om")) {
					// Like heal, feed and sethalfhealth, this branch has no return of its own and
					// ends at the final return true.
					if(!sender.hasPermission("om.om")) {
						sender.sendMessage(ChatColor.RED + "You don't have permission to use /om");
						return true;
					}
					player.sendMessage(ChatColor.GRAY + "-------------------------");
					player.sendMessage(ChatColor.YELLOW + "Obsessive" + ChatColor.GOLD + "Medic");
					player.sendMessage(ChatColor.GRAY + "");
					player.sendMessage(ChatColor.AQUA + "/heal <player> " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Heal yourself or other players");
					player.sendMessage(ChatColor.AQUA + "/feed <player> " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Feed yourself or other players");
					player.sendMessage(ChatColor.AQUA + "/sethalfhealth <player> " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Set a players hearts to five");
					player.sendMessage(ChatColor.AQUA + "/om " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Commands list");
					player.sendMessage(ChatColor.AQUA + "/ominfo " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Information about the plugin");
					player.sendMessage(ChatColor.GRAY + "");
					player.sendMessage(ChatColor.LIGHT_PURPLE + "More to be added in the next update!");
					player.sendMessage(ChatColor.GRAY + "-------------------------");
					
				}
		// Command names not matched above also land here, so they produce no message at all.
		return true;
	}
}
