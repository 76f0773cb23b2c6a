/* Stand-in for Cling (see UpnpServiceConfiguration): the service's settings on Android. */
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;

public class AndroidUpnpServiceConfiguration implements UpnpServiceConfiguration {
    @Override
    public ServiceDescriptorBinder createServiceDescriptorBinderUDA10() {
        return new ServiceDescriptorBinder() {
        };
    }
}
