/*
 * A shared adapter whose static instances each carry a type byte, which selects behavior in the
 * dispatching methods. i(Object) uses it to pick which callback to run on its target, and o(wc4)
 * uses it to pick which Tink key format to parse into parameters: KMS envelope AEAD, AES-EAX or
 * XChaCha20-Poly1305. The other methods ignore the type and serve separate interfaces: parsing
 * AES-GCM-SIV keys, logging ad request signals, building a line Path, writing varints, creating a
 * background Handler, and loading the FLAC extractor constructor through reflection when that
 * library is present.
 */
package unnamed;

import android.graphics.Path;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProtoSerializationAdapter implements xt0, kp1, w60, da2, zo3, vd4, bs, fu4, q55, h55, n45 {
   public static final ProtoSerializationAdapter INSTANCE_1;
   public static final ProtoSerializationAdapter INSTANCE_2;
   public static final ProtoSerializationAdapter INSTANCE_11;
   public static final ProtoSerializationAdapter INSTANCE_17;
   public static final ProtoSerializationAdapter INSTANCE_18;
   public static final ProtoSerializationAdapter INSTANCE_19;
   public static final ProtoSerializationAdapter INSTANCE_20;
   public static final ProtoSerializationAdapter INSTANCE_21;
   public static final ProtoSerializationAdapter INSTANCE_22;
   public static final ProtoSerializationAdapter INSTANCE_23;
   public static final ProtoSerializationAdapter INSTANCE_25;
   public static final ProtoSerializationAdapter INSTANCE_26;
   public static final ProtoSerializationAdapter INSTANCE_27;
   public static final ProtoSerializationAdapter INSTANCE_28;
   public static final ProtoSerializationAdapter INSTANCE_29;
   /**
    * Fixed at construction. i() treats 17 to 20 specially and sends everything else to ru3, while
    * o() treats 26 and 27 specially and sends everything else to the XChaCha20-Poly1305 branch.
    */
   public final byte type;

   public ProtoSerializationAdapter(byte type) {
      this.type = type;
   }

   /**
    * Builds one straight segment from (startX, startY) to (endX, endY), with a new Path on each
    * call.
    */
   public static Path createLinePath(float startX, float startY, float endX, float endY) {
      Path path = new Path();
      path.moveTo(startX, startY);
      path.lineTo(endX, endY);
      return path;
   }

   public static nl2 wrapTimestamp(long timestamp) {
      return nl2.f(new pk2(timestamp));
   }

   public static final void readStringList(String key, JSONObject object) throws JSONException {
      // A missing key or a value that is not an array makes optJSONArray return null, so nothing
      // is read; otherwise each element is fetched with getString, and its JSONException
      // propagates.
      JSONArray array = object.optJSONArray(key);
      if (array != null) {
         ArrayList list = new ArrayList(array.length());

         for(int index = 0; index < array.length(); ++index) {
            list.add(array.getString(index));
         }

         Collections.unmodifiableList(list);
      }

   }

   // Writes the value in 7-bit groups with a continuation bit, zig-zag encoded first when requested.
   public static void writeVarint(long value, zb1 output, boolean zigZag) throws IOException {
      long[] parts = {2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L,
              1652701270L, 1629190168L};
      long mask = (~parts[0] & parts[1] | parts[2]) + (parts[0] & parts[3] | parts[4]) - parts[5] + parts[6];
      long offset = parts[7] % 1629190168L;
      // Zig-zag maps signed values to unsigned ones so small magnitudes stay short: (value +
      // value) ^ (value >> 63) turns 0 into 0, -1 into (-2) ^ (-1) = 1, and 1 into 2 ^ 0 = 2.
      if (zigZag) {
         value = value + value ^ value >> 63;
      }
      int pass = 1;

      while(true) {
         long lowBits = mask ^ offset;
         // The unsigned shift lets a negative value reach zero after at most ten groups, instead
         // of shifting in sign bits forever.
         long rest = value >>> 7;
         boolean more = rest != 0L || pass < 0;
         int chunk = (int)(value & lowBits);
         if (more) {
            // Setting bit 7 marks that more bytes follow; the shift pair sign-extends from bit 7,
            // which leaves unchanged the low eight bits that the (byte) cast writes.
            chunk = (chunk | 0x80) << 24 >> 24;
         }
         ((ByteArrayOutputStream)output.j).write((byte)chunk);
         if (!more) {
            return;
         }

         ++pass;
         value = rest;
      }
   }

   @Override
   public jt1 G(int first, int second) {
      return new g00();
   }

   @Override
   public void I(og1 listener) {
   }

   @Override
   public Object a(x86 source) {
      boolean value = source.h();
      return new Boolean(value);
   }

   @Override
   public Object b_3(CryptoKey key) throws GeneralSecurityException {
      return de5.b((KeyBinding)key);
   }

   @Override
   public void c(kt0 item, boolean closing) {
   }

   @Override
   public lp1 create(jp1 config) {
      return new db0(config.a, config.b, config.c, config.d);
   }

   @Override
   public CryptoKey f(e5 serialization) throws GeneralSecurityException {
      // Only AES-GCM-SIV key serializations are parsed; any other type URL is reported through
      // bw.p at the end, and null is returned if that call returns.
      if (((String)serialization.k).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
         try {
            if (false) {
               throw (bh5) null;
            }
            xf5 value = (xf5)serialization.j;
            m85 key = m85.A(value, hg5.b);
            // The proto is decoded from serialization.j and then rejected unless its version is 0
            // and its key is 16 or 32 bytes; a 24-byte key, for example, raises
            // InvalidAlgorithmParameterException.
            if (key.y() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int keySize = key.z().f();
            if (keySize != 16 && keySize != 32) {
               throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
            }
            // The parameters combine the checked key size with the output prefix variant mapped
            // from serialization.m; the key bytes and the id from serialization.n are then set on
            // the builder before q() builds the key.
            OutputPrefixType variant = i35.b((PrefixKind)serialization.m);
            KeySizeParameters parameters = new KeySizeParameters(keySize, variant);
            r93 builder = new r93((byte)21, false);
            builder.j = parameters;
            byte[] keyBytes = key.z().b();
            builder.k = new ClientHolder(ByteSequence.copyOf(keyBytes));
            builder.l = (Integer)serialization.n;
            return builder.q();
         } catch (bh5 e) {
            AppUpdateManager.throwSecurityException("Parsing AesGcmSivKey failed");
            return null;
         }
      }
      bw.p("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
      return null;
   }

   public long elapsedRealtimeMillis() {
      return SystemClock.elapsedRealtime();
   }

   @Override
   public Object i_2(Object input) throws JSONException {
      JSONObject signals = (JSONObject)input;
      iw3.a("Ad request signals:");
      // toString(2) pretty-prints with two-space indentation and can throw JSONException; the same
      // object is returned, so this step passes the signals through unchanged.
      iw3.a(signals.toString(2));
      return signals;
   }

   @Override
   public void i(Object target) {
      // The type byte picks the callback. Types 17 to 20 each cast the target to their own type,
      // and every other type, including instances 1, 2, 11 and 21 onward, falls through to
      // ru3.a(). A target of another class throws ClassCastException.
      switch(this.type) {
      case 17:
         ((rm3)target).a();
         break;
      case 18:
         ((c36)target).v1();
         break;
      case 19:
         ((ro3)target).o();
         break;
      case 20:
         ((pp3)target).p();
         break;
      default:
         ((ru3)target).a();
      }

   }

   public HandlerMessenger createHandlerWrapper(Looper looper, Handler.Callback callback) {
      return new HandlerMessenger(new Handler(looper, callback));
   }

   @Override
   public KeyParameters o(wc4 serialization) throws GeneralSecurityException {
      KeyParameters parameters = null;
      // As in i(), the type byte picks the format: 26 and 27 parse their own type URLs, and every
      // other instance is treated as XChaCha20-Poly1305. A mismatched type URL is reported through
      // bw.p and leaves parameters null.
      switch(this.type) {
      case 26: {
         String typeUrl = (String)serialization.k;
         if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            na5 format;
            try {
               if (false) {
                  throw (bh5) null;
               }
               xf5 value = (xf5)serialization.j;
               format = na5.A(value, hg5.b);
            } catch (bh5 e) {
               // Decode failures are wrapped in GeneralSecurityException with the cause kept,
               // unlike f(), which reports through AppUpdateManager.
               throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
            }
            // q25.b builds the parameters from the decoded format and the prefix kind in
            // serialization.l.
            parameters = q25.b(format, (PrefixKind)serialization.l);
         } else {
            bw.p("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
         }
         return parameters;
      }
      case 27: {
         String typeUrl = (String)serialization.k;
         if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            b85 format;
            try {
               if (false) {
                  throw (bh5) null;
               }
               xf5 value = (xf5)serialization.j;
               format = b85.A(value, hg5.b);
            } catch (bh5 e) {
               throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
            }
            // The builder takes values from format.z() and format.y().y() and calls p(), then sets
            // m to the variant mapped from serialization.l before w() builds the parameters.
            dw2 builder = new dw2((byte)25);
            builder.f(format.z());
            builder.n(format.y().y());
            builder.p();
            builder.m = i35.b((PrefixKind)serialization.l);
            parameters = builder.w();
         } else {
            bw.p("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
         }
         return parameters;
      }
      default: {
         String typeUrl = (String)serialization.k;
         if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            rb5 format;
            try {
               if (false) {
                  throw (bh5) null;
               }
               xf5 value = (xf5)serialization.j;
               format = rb5.z(value, hg5.b);
            } catch (bh5 e) {
               throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
            }
            // Only version 0 formats produce parameters. Other versions are reported through throwSecurityException
            // and return null if that returns.
            if (format.y() == 0) {
               OutputPrefixType variant = i35.b((PrefixKind)serialization.l);
               parameters = new z25(variant);
            } else {
               AppUpdateManager.throwSecurityException("Only version 0 parameters are accepted");
            }
         } else {
            bw.p("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
         }
         return parameters;
      }
      }
   }

   @Override
   public boolean v(kt0 item) {
      return false;
   }

   @Override
   public void x() {
   }

   @Override
   public Object zza_4() {
      // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. start() must come before getLooper(),
      // which returns null for a thread that is not alive and otherwise waits until the looper
      // exists.
      HandlerThread thread = new HandlerThread("OverlayDisplayService", 10);
      thread.start();
      return new Handler(thread.getLooper());
   }

   @Override
   public Constructor zza() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Reflection keeps the FLAC extension optional. A missing class or method surfaces as the
      // declared checked exceptions, and an isAvailable() result other than Boolean.TRUE yields
      // null. On success the caller gets FlacExtractor's int-argument constructor, typed as an
      // Extractor subclass.
      Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null);
      if (Boolean.TRUE.equals(available)) {
         return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(androidx.media3.extractor.Extractor.class).getConstructor(int.class);
      }
      return null;
   }

   static {
      // The instances differ only by type byte, so the interface a caller uses determines whether
      // the byte matters at all.
      INSTANCE_1 = new ProtoSerializationAdapter((byte)1);
      INSTANCE_2 = new ProtoSerializationAdapter((byte)2);
      INSTANCE_11 = new ProtoSerializationAdapter((byte)11);
      INSTANCE_17 = new ProtoSerializationAdapter((byte)17);
      INSTANCE_18 = new ProtoSerializationAdapter((byte)18);
      INSTANCE_19 = new ProtoSerializationAdapter((byte)19);
      INSTANCE_20 = new ProtoSerializationAdapter((byte)20);
      INSTANCE_21 = new ProtoSerializationAdapter((byte)21);
      INSTANCE_22 = new ProtoSerializationAdapter((byte)22);
      INSTANCE_23 = new ProtoSerializationAdapter((byte)23);
      INSTANCE_25 = new ProtoSerializationAdapter((byte)25);
      INSTANCE_26 = new ProtoSerializationAdapter((byte)26);
      INSTANCE_27 = new ProtoSerializationAdapter((byte)27);
      INSTANCE_28 = new ProtoSerializationAdapter((byte)28);
      INSTANCE_29 = new ProtoSerializationAdapter((byte)29);
   }
}
