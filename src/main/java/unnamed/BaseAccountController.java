package unnamed;

/**
 * The base of the account controllers (AccountSupervisor): it adds no state or behaviour of its own.
 */
public abstract class BaseAccountController {
}
