// Stand-in for Create.
package com.simibubi.create.foundation.render;

import com.simibubi.create.content.kinetics.base.*;
import java.util.function.*;

public final class AllInstanceTypes {
    public static final Supplier<RotatingInstance> ROTATING = RotatingInstance::new;
}
