// Stand-in for the Bukkit API: the entity types that the plug-in, its pass.yml and the stand-in server use.
package org.bukkit.entity;

public enum EntityType {
    COD, PLAYER, SALMON, SKELETON, WOLF, ZOMBIE
}
