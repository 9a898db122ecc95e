package com.velvavo.supershield.module.clear.wechat

/* synthetic */ class `FileBean$$ExternalSyntheticBackport0` {
}
