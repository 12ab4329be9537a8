package com.elvitro.adlibrary;

/**
 * Ad state callback that a platform manager may keep.
 */
public interface IGetAdState {
}
