// Stand-in for the Bukkit API: what can own a tamed animal.
package org.bukkit.entity;

public interface AnimalTamer {
}
