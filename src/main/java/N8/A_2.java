package N8;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.PeekSource;

/** R8's name for okio.PeekSource (internal in Okio): reads ahead of upstream without consuming it. */
public final class A_2 extends ForwardingSource {
    public A_2(BufferedSource upstream) {
        super(new PeekSource(upstream));
    }
}
