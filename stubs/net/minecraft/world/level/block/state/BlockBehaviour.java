// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public interface StatePredicate {
        boolean test(BlockState state, LevelReader level, BlockPos pos);
    }

    public static final class Properties {
        public float hardness;
        public float resistance;
        public boolean requiresCorrectToolForDrops;
        public boolean noOcclusion;
        public StatePredicate isRedstoneConductor;

        public static Properties of() { return new Properties(); }
        /**
         * The map color is dropped here, unlike Minecraft, which keeps it for the block.
         */
        public Properties mapColor(MapColor mapColor) { return this; }

        public Properties strength(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        /**
         * The sound type is dropped here, unlike Minecraft, which keeps it for the block.
         */
        public Properties sound(SoundType sound) { return this; }
        public Properties requiresCorrectToolForDrops() { this.requiresCorrectToolForDrops = true; return this; }
        public Properties noOcclusion() { this.noOcclusion = true; return this; }
        public Properties isRedstoneConductor(StatePredicate isRedstoneConductor) { this.isRedstoneConductor = isRedstoneConductor; return this; }
    }
}
