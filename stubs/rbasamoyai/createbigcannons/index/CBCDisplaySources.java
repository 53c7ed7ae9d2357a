// Stand-in for CBC.
package rbasamoyai.createbigcannons.index;

import com.simibubi.create.api.behaviour.display.*;

public enum CBCDisplaySources {
    CANNON_MOUNT;

    private final DisplaySource source = new DisplaySource();

    public DisplaySource get() { return this.source; }
}
