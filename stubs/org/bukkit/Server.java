// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

import java.util.logging.Logger;
import org.bukkit.entity.Player;

public interface Server {
	Logger getLogger();

	/** The online player with this name, or null. */
	Player getPlayer(String name);
}
