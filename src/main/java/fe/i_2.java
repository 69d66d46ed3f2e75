package fe;

/** The code's other R8 name for kotlin.jvm.internal.Intrinsics. */
public final class i_2 extends Intrinsics {
}
