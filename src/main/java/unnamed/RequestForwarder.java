package unnamed;

import java.io.IOException;

import javax.servlet.ServletException;

/** Passes a request and its response on to another resource. */
public interface RequestForwarder {

    /** Forwards the request to the other resource, which then produces the response. */
    void forward(Request request,
                 Response response) throws ServletException, IOException;

    /** Includes the output of the other resource in the response. */
    void include(Request request,
                 Response response) throws ServletException, IOException;
}
