/*
 * Stand-in for Cling (see UpnpServiceConfiguration): the Android service that runs the UPnP
 * stack. Bound, it hands out its registry and control point over the stand-in network.
 */
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {

    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint(registry);
    private UpnpServiceConfiguration configuration;

    protected UpnpServiceConfiguration createConfiguration() {
        return new AndroidUpnpServiceConfiguration();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Cling builds its configuration and starts the UPnP stack in onCreate; this stub only
        // makes the configuration, on the first bind.
        if (configuration == null) {
            configuration = createConfiguration();
        }
        return new LocalBinder();
    }

    class LocalBinder extends Binder implements AndroidUpnpService {
        @Override
        public UpnpServiceConfiguration getConfiguration() {
            return configuration;
        }

        @Override
        public Registry getRegistry() {
            return registry;
        }

        @Override
        public ControlPoint getControlPoint() {
            return controlPoint;
        }
    }
}
