package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the registrations that CloseableRegistration removes itself from on close, under its lock.
 */
public final class RegistrationOwner {
    public final Object lock = new Object();
    public final List<CloseableRegistration> registrations = new ArrayList<>();
    public boolean closed;
}
