// Stand-in for the MSL core library (written from its callers): the transport the MSL stack sends over.
package com.netflix.msl.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Url {
    interface Connection {
        InputStream getInputStream() throws IOException;

        OutputStream getOutputStream() throws IOException;
    }

    void setTimeout(int timeout);

    Connection openConnection() throws IOException;
}
