/*
 * Builder for CastOptions that starts from the default instance and appends option messages; the
 * EmptyHolder token constructor behaves like the no-argument one.
 */
package app.cast.router;

public final class CastOptionsBuilder
    extends LiteBuilder<CastOptions, CastOptionsBuilder>
    implements RouteStateHolder {

  public CastOptionsBuilder() {
    super(CastOptions.getDefaultInstance());
  }

  public CastOptionsBuilder(EmptyHolder token) {
    super(CastOptions.getDefaultInstance());
  }

  public final StringPairMessage buildDefault() {
    return message.getOption();
  }

  public final CastOptionsBuilder mergeFrom(StringPairBuilder other) {
    // While the message is marked shared it is copied once and the flag cleared, so later merges
    // skip the copy.
    if (shared) {
      copyMessage();
      shared = false;
    }
    CastOptions.addOption(message, other.build());
    return this;
  }
}
