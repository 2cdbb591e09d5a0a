/*
 * Stops primed TNT from going off. When an explosion is primed or happens, an entity whose string
 * form is exactly CraftTNTPrimed is removed and the event is cancelled, while other entities pass
 * unchanged.
 */
package me.dorrevo.BlockThatTNT;

import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.ExplosionPrimeEvent;

public class TNTEntityListener extends EntityListener {
	public static BlockThatTNT plugin;

	public TNTEntityListener(BlockThatTNT instance) {
		plugin = instance;
	}
	
	@Override
	public void onExplosionPrime(ExplosionPrimeEvent event) {
		// The null check comes first because toString on a null entity would throw.
		if(event.getEntity() != null) {
			if(event.getEntity().toString().equals("CraftTNTPrimed")) {
				event.getEntity().remove();
				event.setCancelled(true);
			}
		}
	}
	
	@Override
	public void onEntityExplode(EntityExplodeEvent event) {
		if(event.getEntity() != null) {
			if(event.getEntity().toString().equals("CraftTNTPrimed")) {
				event.getEntity().remove();
				event.setCancelled(true);
			}
		}
	}
}
