/*
 * Holds one shared Dimension, built from 5 when the class loads.
 */
package app.constants;

import app.graphics.Dimension;

public abstract class SharedConstants {

    public static final Dimension instance = new Dimension(5);
}
