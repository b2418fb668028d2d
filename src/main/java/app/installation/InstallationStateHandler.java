package app.installation;

import e9.a_2;

/**
 * A true return means the handler acted; ErrorStateHandler returns false otherwise.
 */
public interface InstallationStateHandler {

    boolean onEntryUpdated(a_2 installationEntry);

    boolean onError(Exception e);
}
