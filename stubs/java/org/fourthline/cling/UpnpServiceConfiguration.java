/*
 * Stand-in for the Cling UPnP library (not served by the registry), which finds and drives DLNA
 * devices (TVs) on the local network. The devices themselves can't be had: this stand-in's network
 * (see StandInNetwork) holds the renderers that a search finds, none unless one is put there.
 */
package org.fourthline.cling;

import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;

public interface UpnpServiceConfiguration {
    ServiceDescriptorBinder createServiceDescriptorBinderUDA10();
}
