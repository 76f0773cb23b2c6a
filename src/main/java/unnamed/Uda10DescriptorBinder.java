package unnamed;

import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;

/**
 * Reads the UPnP 1.0 service descriptions of the devices found.
 */
public class Uda10DescriptorBinder implements ServiceDescriptorBinder {
}
