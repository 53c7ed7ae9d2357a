// Stand-in for Create.
package com.simibubi.create;

public final class AllPartialModels {
    public static final String SHAFT = "create:block/shaft";
}
