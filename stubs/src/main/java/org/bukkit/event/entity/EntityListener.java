// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.event.Listener;

public class EntityListener implements Listener {
    public void onExplosionPrime(ExplosionPrimeEvent event) {
    }

    public void onEntityExplode(EntityExplodeEvent event) {
    }
}
