package app.installation;

import e9.a_2;

import g6.j_2;

public final class ErrorStateHandler implements InstallationStateHandler {
    public final j_2<String> completion;

    public ErrorStateHandler(j_2<String> completion) {
        this.completion = completion;
    }

    @Override
    public final boolean onEntryUpdated(a_2 entry) {
        if (entry.f() != 3 && entry.f() != 4 && entry.f() != 5) {
            return false;
        }
        completion.c(entry.b);
        return true;
    }

    @Override
    public final boolean onError(Exception exception) {
        return false;
    }
}
