package io.belnenor.belnenor.Activity;

/**
 * Carries no state, so every instance just calls exitProcess.
 */
public final class DeleteAccountExitRunnable implements Runnable {
    @Override
    public final void run() {
        ActivityDeleteAccount.exitProcess();
    }

    public DeleteAccountExitRunnable() {
    }
}
