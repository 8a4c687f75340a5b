package app.ipc;

/**
 * What RemoteResultService.registerCallback takes.
 */
public interface Callback {
}
