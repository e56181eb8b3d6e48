package unnamed;

/**
 * The base of ContextStateHolder; its callers use nothing of it.
 */
public abstract class StateHolderBase {
}
