/*
 * Holds the package-scoped C2D_MESSAGE permission name as a constant for code to reference.
 */
package com.quamelio.mobilegadgetnews;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.quamelio.mobilegadgetnews.permission.C2D_MESSAGE";
    }
}
