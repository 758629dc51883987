// Stand-in for Google Mobile Ads: the ad request builder; d holds test device ids.
package e.f.b.c.f.a;

import java.util.ArrayList;
import java.util.List;

public class i1 {
    public final List<String> d = new ArrayList<>();
}
