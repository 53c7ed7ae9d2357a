// Stand-in for CBC.
package rbasamoyai.createbigcannons.cannon_control.config;

public final class SimpleBlockMountProperties {
    public static final class Serializer {
    }
}
