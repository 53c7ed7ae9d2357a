// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannon_control.cannon_mount;

public interface ExtendsCannonMount {
    CannonMountBlockEntity getCannonMount();
}
