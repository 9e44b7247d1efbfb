// Stand-in for Forge's NetworkHooks (not Forge): builds the (never sent) packet that spawns a mod entity on clients.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    // Stand-in: the entity the packet would spawn.
    public record SpawnEntity(Entity entity) implements Packet<Object> {
    }
}
