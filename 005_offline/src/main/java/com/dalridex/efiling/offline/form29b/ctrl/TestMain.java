/*
 * Launch entry point that passes its command-line arguments unchanged to
 * ThreeRedLightsIlluminate.main.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import com.dalridex.efiling.offline.common.player.ctrl.ThreeRedLightsIlluminate;

public class TestMain {
    public static void main(final String[] args)
    {
        ThreeRedLightsIlluminate.main(args);
    }

}
