// Stand-in for the Bukkit API: an animal is tamed by its new owner.
package org.bukkit.event.entity;

import org.bukkit.entity.AnimalTamer;
import org.bukkit.event.Event;

public class EntityTameEvent extends Event {
    private final AnimalTamer owner;

    public EntityTameEvent(AnimalTamer owner) {
        this.owner = owner;
    }

    public AnimalTamer getOwner() {
        return owner;
    }
}
