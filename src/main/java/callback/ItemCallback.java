package callback;

/** Told of a picked list item together with the holder that shows it. */
public interface ItemCallback extends PairCallback {
}
