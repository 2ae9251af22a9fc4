/*
 * Decides whether a delivered package container is unsigned, trusted or untrusted by checking a
 * detached CMS signature in its sign.p7s entry against the raw bytes of its package.zip entry, and
 * reads the display name and author from the package manifest. resolvePackageSignature pulls both
 * entries from the ZIP and hands them to hasTrustedContentSignature. That method loads trust
 * anchors through loadTrustedCaCertificates and, for each signer, verifies the signature and asks
 * hasTrustedCertificatePath for a PKIX path to one of those anchors. Every cryptographic step
 * shares the one BouncyCastle provider and certificate converter held by the instance, and parse
 * or verification failures inside the check are logged and turned into false. Companion helpers
 * detect PEM certificates and convert them to DER bytes.
 */
package com.raltenex.rootless_store.data.signature.gateway

import android.content.Context
import android.util.Log

import com.raltenex.rootless_store.data.R
import com.raltenex.rootless_store.data.fileSystem.gateway.AndroidFileSystemReadOperatorGatewayImpl
import com.raltenex.rootless_store.data.signature.repository.CaCertificateRepositoryImpl
import com.raltenex.rootless_store.domain.install.model.LocalPackageType
import com.raltenex.rootless_store.domain.install.model.PackageSignatureInfo
import com.raltenex.rootless_store.domain.install.model.PackageSignatureStatus

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate

import javax.inject.Inject

import org.bouncycastle.asn1.cms.ContentInfo
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cms.CMSProcessableByteArray
import org.bouncycastle.cms.CMSSignedData
import org.bouncycastle.cms.SignerInformation
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.openssl.PEMParser

/**
 * The provider and converter below are created once per instance and reused by every verification
 * call made on it.
 */
class PackageSignatureGatewayImpl @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    private val androidFileSystemReadOperatorGatewayImpl: AndroidFileSystemReadOperatorGatewayImpl,
    private val caCertificateRepositoryImpl: CaCertificateRepositoryImpl
) {
    /**
     * 証明書変換・CMS 検証・証明パス構築で明示的に使う BouncyCastle provider。
     */
    private val bouncyCastleProvider = BouncyCastleProvider()

    /** PackageSignatureGatewayImplのログ出力用タグ。*/
    private val logTag = "PackageSignatureGateway"

    /**
     * 証明書変換本体。
     * 繰り返し使用するため使い回し可能にしている。
     */
    private val certificateConverter = JcaX509CertificateConverter()
        .setProvider(bouncyCastleProvider)

    /**
     * 配信パッケージ ZIP に `sign.p7s` と `package.zip` が含まれる場合、中身を検証し Trusted / Untrusted を返す。
     */
    @Throws(FileNotFoundException::class)
    suspend fun resolvePackageSignature(packageContainerFile: File): PackageSignatureStatus {
        // A container with no sign.p7s entry is reported as Unsigned and nothing more is read.
        val signatureBytes: ByteArray = androidFileSystemReadOperatorGatewayImpl.loadBytesInZip(
            zipFile = packageContainerFile,
            path = "sign.p7s"
        ) ?: return PackageSignatureStatus.Unsigned
        // Once a signature exists, a missing package.zip leaves nothing to match it against, so
        // the result is Untrusted rather than Unsigned.
        val packageBytes: ByteArray = androidFileSystemReadOperatorGatewayImpl.loadBytesInZip(
            zipFile = packageContainerFile,
            path = "package.zip"
        ) ?: return PackageSignatureStatus.Untrusted

        // Trusted needs at least one signer to pass the signature, validity and certificate-path
        // checks; any other outcome is Untrusted.
        return if (hasTrustedContentSignature(
                packageBytes = packageBytes,
                signatureBytes = signatureBytes
            )
        ) {
            PackageSignatureStatus.Trusted
        } else {
            PackageSignatureStatus.Untrusted
        }
    }

    /**
     * `sign.p7s` 内の CMS 署名を package.zip の生 bytes に対して検証する。
     *
     * 外から渡された package.zip を CMS の署名対象内容として結び付けて検査する。
     * 1. 署名者の証明書を検証（そもそも証明書が有効か？展開可能か）
     * 2. 署名を検証（そもそも署名が有効か？検証可能か）
     * 3. 検証していた署名に対して、信頼されたCA証明書からの証明パスが存在するかを検証（信頼されているか？）
     */
    internal suspend fun hasTrustedContentSignature(
        packageBytes: ByteArray,
        signatureBytes: ByteArray
    ): Boolean {
        // Anchors are loaded outside the try, so an exception from this load reaches the caller
        // instead of becoming false.
        val trustedCaCertificates = loadTrustedCaCertificates()
        // まずは全体の入力サイズと信頼アンカー件数を記録する。
        Log.d(
            logTag,
            "Starting CMS validation. packageBytes=${packageBytes.size}, " +
                    "signatureBytes=${signatureBytes.size}, trustAnchors=${trustedCaCertificates.size}"
        )

        // The whole try expression is the return value: the result of any on success or false from
        // the catch, and the also block logs whichever it is.
        return try {
            // 最初にヘッダを覗いて、署名ファイルの形式が想定内かを確認する。
            debugPKCS7FileFormat(signatureBytes)

            // The signature must be PEM text whose first object is a CMS ContentInfo; if the
            // parser yields null or another type, the elvis throws and the catch returns false.
            val contentInfo: ContentInfo? =
                PEMParser(
                    InputStreamReader(ByteArrayInputStream(signatureBytes))
                ).use { parser ->
                    parser.readObject() as? ContentInfo
                }
                    ?: throw IllegalArgumentException("sign.p7s PEM does not contain a CMS ContentInfo")

            // CMSProcessableByteArray attaches package.zip as the detached signed content, so
            // verify later digests exactly these bytes and a change of even one byte makes it
            // fail.
            val cmsSignedData = CMSSignedData(CMSProcessableByteArray(packageBytes), contentInfo)
            // getMatches(null) selects every certificate carried in the CMS; holders are kept so
            // signer IDs can be matched against them.
            val certificateHolders = cmsSignedData
                .certificates
                .getMatches(null)
                .toList()
            val signers: Collection<SignerInformation> = cmsSignedData.signerInfos.signers

            // Both checks throw into the catch, so a CMS with no signers, or an empty trust set,
            // is untrusted before any per-signer work starts.
            if (signers.isEmpty()) {
                throw IllegalStateException("CMS contains no signers")
            }
            if (trustedCaCertificates.isEmpty()) {
                throw IllegalStateException("No trusted CA certificates are available")
            }

            // CMS 内に同梱された証明書を X509Certificate へ変換する。件数はログに出し、証明書自体は
            // intermediate CA として証明パス構築に渡す。
            val signerCertificates = certificateHolders.mapNotNull { certificateHolder ->
                runCatching {
                    // A holder that fails conversion is logged and dropped, so
                    // convertedCertificates can be smaller than certificateHolders.
                    certificateConverter.getCertificate(certificateHolder)
                }.onFailure { throwable ->
                    Log.w(logTag, "Could not convert a CMS certificate", throwable)
                }.getOrNull()
            }
            Log.d(
                logTag,
                "CMS parsed. signers=${signers.size}, certificateHolders=${certificateHolders.size}, " +
                        "convertedCertificates=${signerCertificates.size}"
            )

            // 各署名者ごとに、(1) 対応証明書の特定、(2) 有効期限チェック、(3) CMS 署名本体の検証、(4) 信頼されたCA証明書からの証明パスの検証、を行い、
            // 一人でも条件を満たしたら true 判定とする流れにする。
            signers.withIndex().any { (index, signerInformation) ->
                // (1) SID に一致する証明書が CMS 内に無い署名者は失敗扱いにする。
                val signerCertificateHolder = certificateHolders.firstOrNull { certificateHolder ->
                    signerInformation.sid.match(certificateHolder)
                } ?: return@any false

                // any stops at the first signer that yields true; with three signers where the
                // first has no matching certificate and the second passes, the third is never
                // checked. A throw inside this block is logged and counts as false for that signer
                // only.
                runCatching {
                    val signerCertificate = certificateConverter.getCertificate(signerCertificateHolder)

                    // (2) 期限切れや期限前の証明書は使わない。
                    signerCertificate.checkValidity()

                    // (3) BC provider + JCA verifier を明示指定して CMS 署名本体を検証する。
                    val verifierBuilder = JcaSimpleSignerInfoVerifierBuilder()
                        .setProvider(bouncyCastleProvider)
                    // verify recomputes the digest of packageBytes and checks it, together with
                    // the signature, using the public key of the matched signer certificate.
                    val verified = signerInformation.verify(
                        verifierBuilder
                            .build(signerCertificate)
                    )
                    // Throwing instead of returning false sends the failure through onFailure, so
                    // the signer index appears in the warning log.
                    if (!verified) {
                        throw IllegalStateException("CMS content signature is invalid for signer index $index")
                    }

                    // (4) 信頼済み CA 証明書から証明パスが立つ署名者証明書だけを信頼する。
                    if (!hasTrustedCertificatePath(signerCertificate, trustedCaCertificates, signerCertificates)) {
                        throw IllegalStateException(
                            "No trusted certificate path for signer index $index"
                        )
                    }

                    true
                }.onFailure { throwable ->
                    Log.w(logTag, "Signer validation failed at index $index", throwable)
                }.getOrDefault(false)
            }
        } catch (throwable: Throwable) {
            // CMS 全体のパース失敗や、そもそも署名対象が成立しないケースはここで untrusted 扱いに落とす。
            Log.e(logTag, "CMS validation failed before signer verification", throwable)
            false
        }.also { isValid ->
            Log.i(logTag, "CMS validation result: ${if (isValid) "trusted" else "untrusted"}")
        }
    }

    /**
     * 信頼する CA 証明書を、アプリ同梱の組み込み CA と有効化されたカスタム CA から X509Certificate の集合として読み込む。
     *
     * 同梱 CA は PEM ファイルとして raw リソースに保持されており、ここで CertPath で使える型へ変換する。
     * 読み込めなかった証明書はログに記録して除外する。
     */
    internal suspend fun loadTrustedCaCertificates(): Set<X509Certificate> {
        // A linked set keeps the built-in certificate first and drops duplicates, since
        // X509Certificate equality compares the encoded bytes.
        val trustedCertificates = linkedSetOf<X509Certificate>()
        Log.d(logTag, "Loading built-in and enabled custom CA certificates")

        // This call sits outside any runCatching, so a repository failure propagates instead of
        // being skipped.
        val enabledCustomCaCertificates = caCertificateRepositoryImpl.getEnabledCaCertificates()

        // 1) パッケージ同梱の組み込みCA証明書を読み込む。
        runCatching {
            // Only the first PEM object of the raw resource is read; a null or non-certificate
            // object fails the cast, is caught below, and leaves the set without a built-in
            // anchor. Unlike custom CAs, this certificate is not passed through checkValidity.
            context.resources.openRawResource(R.raw.resilienmobile).use { inputStream ->
                PEMParser(InputStreamReader(inputStream)).use { parser ->
                    val certificateHolder = parser.readObject() as X509CertificateHolder
                    trustedCertificates += certificateConverter.getCertificate(certificateHolder)
                }
            }
            Log.d(logTag, "Loaded built-in CA certificate")
        }.onFailure { throwable ->
            Log.e(logTag, "Could not load built-in CA certificate", throwable)
        }

        // 2) ユーザーが追加した有効CA証明書を読み込む。
        enabledCustomCaCertificates.forEachIndexed { index, certificate ->
            runCatching {
                // Custom certificates are held as DER bytes, so they go straight into a holder
                // without PEM parsing.
                val certificateHolder = X509CertificateHolder(certificate.derBytes)
                val certificate509 = certificateConverter.getCertificate(certificateHolder)
                // 期限などを先に落として、不正なソースを信頼集合へ混ぜない。
                certificate509.checkValidity()
                trustedCertificates += certificate509
            }.onSuccess {
                Log.d(logTag, "Loaded enabled CA certificate at index $index")
            }.onFailure { throwable ->
                // 1 枚の壊れたカスタムCAでアプリ全体を巻き込まず、読み取り不能なものは除外する。
                Log.w(logTag, "Skipped invalid enabled CA certificate at index $index", throwable)
            }
        }
        Log.i(logTag, "Loaded ${trustedCertificates.size} usable CA trust anchors")
        return trustedCertificates
    }

    /**
     * 信頼済み CA 証明書群をトラストアンカーとして、署名者証明書までの証明パスが構築できるか確認する。
     *
     * 失効確認は行わず、BouncyCastle provider の PKIX builder を使う。
     * [bundledCertificates] CMS に同梱された証明書。中間 CA をパスに含めるために使う。
     */
    internal fun hasTrustedCertificatePath(
        signerCertificate: X509Certificate,
        trustedCaCertificates: Set<X509Certificate>,
        bundledCertificates: Collection<X509Certificate>
    ): Boolean {
        return runCatching {
            // Each trusted certificate becomes an anchor with no name constraints, which is what
            // the null argument means.
            val trustAnchors = trustedCaCertificates
                .map { trustedCaCertificate ->
                    TrustAnchor(trustedCaCertificate, null)
                }
                .toSet()
            // The selector pins the path target to exactly this signer certificate and no other.
            val targetConstraints = X509CertSelector().apply {
                certificate = signerCertificate
            }
            // PKIXBuilderParameters throws on an empty anchor set, and runCatching turns that into
            // false.
            val builderParameters = PKIXBuilderParameters(trustAnchors, targetConstraints).apply {
                // With revocation checking off, the builder needs no CRL or OCSP data to finish.
                isRevocationEnabled = false
                // The CMS-bundled certificates are the only extra store, so an intermediate CA
                // must be inside the CMS for a path through it to be found.
                addCertStore(CertStore.getInstance("Collection", CollectionCertStoreParameters(bundledCertificates)))
            }

            val certPathBuilder = CertPathBuilder.getInstance("PKIX", bouncyCastleProvider)
            // build throws when no path from an anchor to the target exists; only a completed
            // build reaches true.
            certPathBuilder.build(builderParameters)
            true
        }.getOrElse {
            false
        }
    }

    /**
     * 署名済みパッケージの「どの種類か」と「表示名・作成者」を取り出す。
     *
     * ここでマニフェスト内容を読むのは、表示名や作成者を取り出すためで、レイアウト解決や保存処理はしない。
     * Plugin のマニフェストとして読めない場合だけ、Environment のマニフェストとして読む。
     */
    fun resolveSignedPackageInfo(packageFile: File, signatureStatus: PackageSignatureStatus): PackageSignatureInfo {
        // まずは Plugin とみなせるなら、その表記で読み取る。
        val pluginManifest = runCatching {
            // require throws on a blank manifest, and that, like any load or parse failure,
            // becomes null and moves on to the Environment attempt.
            val rawManifest = androidFileSystemReadOperatorGatewayImpl.loadRawPluginManifest(packageFile)
            require(rawManifest.isNotBlank())
            androidFileSystemReadOperatorGatewayImpl.parsePluginManifest(rawManifest)
        }.getOrNull()
        if (pluginManifest != null) {
            // isSigned is fixed to true in this branch and the next; trust depends only on whether
            // the status equals Trusted.
            return PackageSignatureInfo(
                type = LocalPackageType.Plugin,
                displayName = pluginManifest.pluginRenderingName,
                author = pluginManifest.author,
                isTrusted = signatureStatus ==  PackageSignatureStatus.Trusted,
                isSigned = true
            )
        }
        // そうではなく Environment とみなせるなら、その表記で読み取る。
        val environmentManifest = runCatching {
            // Tried only after the Plugin attempt returned null; a blank manifest or any failure
            // here gives null as well.
            val rawManifest = androidFileSystemReadOperatorGatewayImpl.loadRawEnvironmentManifest(packageFile)
            require(rawManifest.isNotBlank())
            androidFileSystemReadOperatorGatewayImpl.parseEnvironmentManifest(rawManifest)
        }.getOrNull()
        if (environmentManifest != null) {
            return PackageSignatureInfo(
                type = LocalPackageType.Environment,
                displayName = environmentManifest.environmentRenderingName,
                author = environmentManifest.author,
                isTrusted = signatureStatus ==  PackageSignatureStatus.Trusted,
                isSigned = true
            )
        }
        // Reached only when both attempts yielded null; error throws IllegalStateException to the
        // caller.
        error("Signed package did not contain a supported Plugin or Environment manifest")
    }

    /**
     * 署名ファイルの形式を推定してログに出すデバッグ関数。
     * バイト列も ASCII プレビューも `.take(32)` の先頭だけを対象にする。
     * [signatureBytes] 署名ファイル本体のバイト列。
     */
    private fun debugPKCS7FileFormat(signatureBytes: ByteArray) {
        // 先頭 32 バイトだけを 16 進数で見て、形式判定やパース失敗時の手掛かりに使う。
        val headerHex = signatureBytes
            .take(32)
            .joinToString(separator = " ") { byte ->
                String.format("%02X", byte.toInt() and 0xFF)
            }
        // 32以上126以下の印字可能文字だけを残し、それ以外は "." にする。
        val headerAscii = signatureBytes
            .take(32)
            .joinToString(separator = "") { byte ->
                val value = byte.toInt() and 0xFF
                // Masking with 0xFF first turns a negative byte such as -2 into 254, which lies
                // outside 32..126 and prints as a dot; the same mask in the hex preview makes -1
                // print as FF instead of FFFFFFFF.
                if (value in 32..126) value.toChar().toString() else "."
            }
        // Branches are tested in order, so the 0x30 check wins first: bytes 30 82 give ASN.1
        // SEQUENCE candidate, and 50 4B 03 04 give ZIP candidate. The label is only logged and
        // never changes the verification path.
        val format = when {
            // 先頭が `0x30`／ASN.1 SEQUENCE に見える場合は、BER/DER のバイナリを含む可能性があるので CMS の本命候補として扱う。
            signatureBytes.size >= 2 && signatureBytes[0].toInt() == 0x30 -> "ASN.1 SEQUENCE candidate"
            // ASCII プレビューが `-----BEGIN` なら PEM テキストが先に書かれていることを示す。
            headerAscii.startsWith("-----BEGIN") -> "PEM candidate"
            // 先頭が `PK` で始まる場合は、ZIP ファイル形式の可能性が高いと判断する。
            signatureBytes.size >= 2 && signatureBytes[0].toInt() == 0x50 && signatureBytes[1].toInt() == 0x4B -> "ZIP candidate"
            else -> "Unknown (possibly Base64 or another format)"
        }
        Log.d(logTag, "sign.p7s header hex=$headerHex ascii=$headerAscii format=$format")
    }

    /**
     * The helpers use no instance state, so they run without the provider or converter.
     */
    companion object {
        /**
         * 入力が PEM テキストの X.509 証明書か、すなわち `-----BEGIN CERTIFICATE-----` で始まるかを ASCII として判定する。
         * [certificateBytes] 判定対象の証明書バイト列。
         * @return PEM 証明書のテキスト表現なら true。
         */
        fun isPemCertificate(certificateBytes: ByteArray): Boolean {
            // Decoding as UTF-8 and stripping a leading BOM and whitespace lets files saved
            // with a BOM or blank lines still be recognised.
            val firstLine = String(certificateBytes, Charsets.UTF_8).trimStart('\uFEFF', ' ', '\t', '\r', '\n')
            // Bytes for a BOM, a blank line and then -----BEGIN CERTIFICATE----- give true, while
            // text starting -----BEGIN PKCS7----- gives false.
            return firstLine.startsWith("-----BEGIN CERTIFICATE-----")
        }

        /**
         * PEM テキストの X.509 証明書を DER (ASN.1) へ変換する。
         * [certificateBytes] 変換対象の証明書バイト列。
         * @return BouncyCastle の [X509CertificateHolder]／JCA 変換に渡せる DER (ASN.1) bytes。
         */
        fun resolvePemCertificateToDer(certificateBytes: ByteArray): ByteArray {
            // Only the first PEM object is read; a file whose first block is not a certificate
            // fails even if a certificate follows. A leading BOM is stripped as in isPemCertificate.
            return PEMParser(String(certificateBytes, Charsets.UTF_8).trimStart('\uFEFF').reader()).use { parser ->
                when (val pemObject = parser.readObject()) {
                    is X509CertificateHolder -> pemObject.encoded
                    else -> error("PEM content does not contain an X.509 certificate")
                }
            }
        }
    }
}
