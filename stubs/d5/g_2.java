// Stand-in for Play services' Cast framework: OptionsProvider.
package d5;

import android.content.Context;

import java.util.List;

public interface g_2 {
    c_2 getCastOptions(Context context);

    List<m_2> getAdditionalSessionProviders(Context context);
}
