package app.function;

/** The no-argument action of functions.Action, under the name the asset readers use. */
public interface Action extends functions.Action {
}
