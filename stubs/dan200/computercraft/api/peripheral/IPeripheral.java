// Stand-in for ComputerCraft.
package dan200.computercraft.api.peripheral;

public interface IPeripheral {
}
