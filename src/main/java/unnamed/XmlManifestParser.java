/*
 * Parses an XML manifest stream into a ManifestDocument for ExoPlayer's ParsingLoadable. One
 * XmlPullParserFactory, created in the constructor, is reused, and each parse call gets a fresh
 * pull parser. ManifestDocumentParser builds the document and receives the URI string. XML errors
 * are rethrown as a malformed-manifest ParserException, and IOException passes through unchanged.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class XmlManifestParser implements ParsingLoadable.Parser {
    public final XmlPullParserFactory parserFactory;

    public XmlManifestParser() {
        try {
            this.parserFactory = XmlPullParserFactory.newInstance();
        } catch (XmlPullParserException e) {
            // Failure to create the factory is unrecoverable, so construction fails with an
            // unchecked exception.
            throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
        }
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = this.parserFactory.newPullParser();
            // A null encoding lets the pull parser detect the encoding from the stream itself.
            parser.setInput(inputStream, null);
            return (ManifestDocument) new ManifestDocumentParser(null, uri.toString()).parseDocument(parser);
        } catch (XmlPullParserException e) {
            throw ParserException.createForMalformedManifest(null, e);
        }
    }
}
