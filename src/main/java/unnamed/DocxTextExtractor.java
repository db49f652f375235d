/*
 * Pulls plain text from a .docx stream: it walks the zip entries to word/document.xml, then runs
 * an XmlPullParser over that entry. Tag-name checks decide when a paragraph buffer is reset, when
 * text events are collected, and when a non-empty paragraph is appended with a newline.
 */
package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.xmlpull.v1.XmlPullParser;

public abstract class DocxTextExtractor {

  public static String extractDocxText(final InputStream inputStream )throws IOException {
       
    // Closing the ZipInputStream also closes the caller's stream.
    try(ZipInputStream zipInputStream = new ZipInputStream(inputStream)){
      ZipEntry zipEntry;
      do{
        
        zipEntry=zipInputStream.getNextEntry();

        if(zipEntry==null){
          // An archive without the document entry yields an empty string, not an error.
          return "";
        }
      }while(!"word/document.xml".equals(zipEntry.getName()));
      // Parsing happens inside the try, while the stream sits at the entry's data.
      return parseDocumentXml(zipInputStream);
    }
  }

  public static String parseDocumentXml(final ZipInputStream zipInputStream){
    final StringBuilder result=new StringBuilder();
    try{XmlPullParser parser=Xml.newPullParser();
    parser.setInput(zipInputStream,"UTF-8");
    StringBuilder paragraph = new StringBuilder();
    // Text events count only while inText is set.
    boolean inText = false;
    int eventType = parser.getEventType();
    while (eventType != XmlPullParser.END_DOCUMENT) {
        String name = parser.getName();
        if (eventType == XmlPullParser.START_TAG) {
            if ("".equals(name)) {
                paragraph.setLength(0);
            } else if ("".equals(name)) {
                inText = true;
            }
        } else if (eventType == XmlPullParser.TEXT) {
            if (inText) {
                paragraph.append(parser.getText());
            }
        } else if (eventType == XmlPullParser.END_TAG) {
            if ("".equals(name)) {
                inText = false;
            } else if ("".equals(name)) {
                if (paragraph.length() > 0) {
                    result.append(paragraph);
                    result.append('\n');
                }
            }
        }
        eventType = parser.next();
    }}
    catch(Exception e){
      // Keep whatever text was gathered before the failure.
    }
    return result.toString();
  }
}
