package app.task;

import H.e_2;

/**
 * Holds a shared {@code e_2} executor instance.
 */
public abstract class TaskSourceHolder {
    /**
     * Single shared e_2 instance, created once at class load.
     */
    public static final e_2 source = new e_2(2);
}
