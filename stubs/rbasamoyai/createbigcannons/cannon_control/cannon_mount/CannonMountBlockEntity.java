// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannon_control.cannon_mount;

import com.simibubi.create.content.contraptions.*;
import com.simibubi.create.content.kinetics.base.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.items.*;
import rbasamoyai.createbigcannons.cannon_control.contraption.*;

public class CannonMountBlockEntity extends KineticBlockEntity {
    public AssemblyException assemblyException;
    protected float cannonYaw;
    protected float cannonPitch;
    protected PitchOrientedContraptionEntity mountedContraption;
    private boolean running;
    private float prevYaw;
    private final KineticBlockEntity yawInterface;
    private final IItemHandler itemHandler = new IItemHandler() { };

    public CannonMountBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        this.yawInterface = new KineticBlockEntity(type, pos, state);
    }

    @Override
    public void tick() { this.prevYaw = this.cannonYaw; }

    public boolean isRunning() { return this.running; }

    /**
     * Always throws here, so setPowered(true) only records an AssemblyException, unlike Create Big
     * Cannons, whose mount builds the cannon contraption.
     */
    protected void assemble() throws AssemblyException {
        throw new AssemblyException("Not on a regular mount");
    }

    public void disassemble() {
        if (this.mountedContraption != null) {
            this.getLevel().entities.remove(this.mountedContraption);
            this.mountedContraption.contraption.blocks.forEach(this.getLevel()::setBlockAndUpdate);
            this.mountedContraption = null;
        }
        this.running = false;
    }

    protected static AssemblyException cannonBlockOutsideOfWorld(BlockPos pos) {
        return new AssemblyException("Cannon outside of the world");
    }

    protected void resetContraptionToOffset() {
        if (this.mountedContraption != null) {
            this.mountedContraption.prevYaw = this.prevYaw;
            this.mountedContraption.yaw = this.cannonYaw;
            this.mountedContraption.setPos(Vec3.atBottomCenterOf(this.worldPosition.relative(Direction.UP)));
        }
    }

    public Direction getContraptionDirection() { return this.mountedContraption.getInitialOrientation(); }

    public Vec3 getDismountPositionForContraption(PitchOrientedContraptionEntity entity) {
        return Vec3.atBottomCenterOf(this.worldPosition.relative(Direction.UP).relative(entity.getInitialOrientation().getOpposite()));
    }

    public KineticBlockEntity getInterfacingBlockEntity(BlockPos offset) { return this.getPitchInterface(); }
    public KineticBlockEntity getYawInterface() { return this.yawInterface; }
    public KineticBlockEntity getPitchInterface() { return this; }
    public float getYawSpeed() { return this.yawInterface.getSpeed(); }
    public float getPitchSpeed() { return this.getSpeed(); }
    public IItemHandler getItemHandler(Direction side) { return this.itemHandler; }

    public void setPowered(boolean powered) {
        try {
            if (!powered) {
                this.disassemble();
            } else if (!this.running) {
                this.assemble();
            }
        } catch (AssemblyException e) {
            this.assemblyException = e;
        }
    }

    public float getYaw(float partialTicks) { return this.prevYaw + (this.cannonYaw - this.prevYaw) * partialTicks; }
    public float getPitch() { return this.cannonPitch; }
}
