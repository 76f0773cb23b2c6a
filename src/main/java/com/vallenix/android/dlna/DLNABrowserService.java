/*
 * Supplies the Android UPnP service with a configuration whose UDA 1.0 service descriptor binder
 * is a Uda10DescriptorBinder. Everything else is inherited from AndroidUpnpServiceConfiguration.
 */
package com.vallenix.android.dlna;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;

import unnamed.Uda10DescriptorBinder;

public class DLNABrowserService extends AndroidUpnpServiceImpl {

    @Override
    public UpnpServiceConfiguration createConfiguration() {
        return new AndroidUpnpServiceConfiguration() {
            @Override
            public ServiceDescriptorBinder createServiceDescriptorBinderUDA10() {
                return new Uda10DescriptorBinder();
            }
        };
    }
}
