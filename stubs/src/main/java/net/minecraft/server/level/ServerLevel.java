// Stand-in for Minecraft's ServerLevel (not the game): the server side of a level.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        // A fixed value here; Minecraft computes it for the place and time.
        return new DifficultyInstance(1.5F);
    }
}
