package app.home;

/** Generated entry point for injections */
public interface ComponentEntryPoint {
  /**
   * Called once per fragment instance, on its first attach.
   */
  void inject();
}
