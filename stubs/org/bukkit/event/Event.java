// Stand-in for the Bukkit API: what the server fires at its listeners.
package org.bukkit.event;

public abstract class Event {
}
